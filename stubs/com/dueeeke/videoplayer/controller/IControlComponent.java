// Stand-in for DKPlayer's IControlComponent: a view told of the player's state (VideoView.STATE_*).
package com.dueeeke.videoplayer.controller;

public interface IControlComponent {
    void onPlayStateChanged(int playState);
}
