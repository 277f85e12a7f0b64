// Stand-in for the pickmedialib picker request: what to pick and the code the result carries back.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    String mimeType = "*/*";
    int requestCode;

    /** Picks images only. */
    public PickerMediaParameter image() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
