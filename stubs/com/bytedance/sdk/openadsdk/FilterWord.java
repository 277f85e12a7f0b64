/*
 * Stand-in for the ad SDK's dislike reason (com.bytedance.sdk.openadsdk.FilterWord); the stand-in
 * reasons have no second-level options.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return false;
    }

    public List<FilterWord> getOptions() {
        return Collections.emptyList();
    }
}
