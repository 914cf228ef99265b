/*
 * Stand-in for the ad SDK, which cannot be had here: only the members that the test suite calls.
 */
package com.mitavio.sdk.banner;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
