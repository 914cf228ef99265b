/*
 * Tracks one test ad's load and show progress. Setters record the request, placement and type, and
 * the on* methods update loaded, status, adObject and error as results arrive. Each result method
 * replaces error with a new ErrorInfo whose kind is 0 for load results and 1 for show results, and
 * whose success flag is 1 or 0. isReady just reads loaded.
 */
package com.mitavio.testsuite.ads;

import com.mitavio.sdk.banner.AdSize;

public class AdLoadState {

    /**
     * load request id
     */
    public int requestId = -1;
    /**
     * placement id
     */
    public String placementId;
    /**
     * ad type
     */
    public int adType;
    /**
     * ad width
     */
    public int width;
    /**
     * ad height
     */
    public int height;
    /**
     * banner size
     */
    public AdSize size;
    /**
     * True only after a successful load; a failed load, a successful show and a failed show all
     * reset it to false.
     */
    public boolean loaded;
    /**
     * Starts as WAITING, and only the two load callbacks change it.
     */
    public AdStatus status = AdStatus.WAITING;
    public ErrorInfo error;
    public long loadTime;
    public Object adObject;

    public void setAdType(int adType) {
        this.adType = adType;
        // Type 0 takes its dimensions from AdSize.BANNER and is the only case that sets size. Type
        // 1 gives 1200x627 and type 3 gives 768x1024. Any other value, such as 2, leaves width,
        // height and size as they were.
        switch (adType) {
            case 0:
                size = AdSize.BANNER;
                width = size.getWidth();
                height = size.getHeight();
                break;
            case 1:
                width = 1200;
                height = 627;
                break;
            case 3:
                width = 768;
                height = 1024;
                break;
            default:
                break;
        }
    }

    public void setRequestId(int id) {
        requestId = id;
    }

    public void setPlacementId(String id) {
        placementId = id;
    }

    public void onLoadSuccess(Object adObject) {
        this.adObject = adObject;
        loaded = true;
        status = AdStatus.SUCCESS;
        error = new ErrorInfo();
        error.kind = 0;
        error.success = 1;
    }

    public void onLoadFailed(String code, String msg) {
        this.adObject = null;
        loaded = false;
        status = AdStatus.FAILED;
        error = new ErrorInfo();
        error.kind = 0;
        error.success = 0;
        error.code = code;
        error.message = msg;
    }

    public void onShowSuccess() {
        loaded = false;
        error = new ErrorInfo();
        error.kind = 1;
        error.success = 1;
    }

    public void onShowFailed(String code, String msg) {
        this.adObject = null;
        loaded = false;
        error = new ErrorInfo();
        error.kind = 1;
        error.success = 0;
        error.code = code;
        error.message = msg;
    }

    public boolean isReady(){
        return loaded;
    }


}
