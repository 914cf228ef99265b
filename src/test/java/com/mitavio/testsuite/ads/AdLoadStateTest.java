/*
 * Checks AdLoadState under Robolectric: how setAdType picks the size, how load and show results
 * move status, adObject, readiness and the error record's kind and success fields, and how each
 * ErrorDetail.ErrorSource resolves to a label through its string resource id.
 */
package com.mitavio.testsuite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mitavio.sdk.banner.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Load state, error text and setup-error labels.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadStateTest {

    /**
     * Type 0 takes the AdSize.BANNER object with its 320 by 50 size; types 1 and 3 set their own
     * sizes, and type 2 gives the same 768 by 1024 as type 3 while adType still records 2.
     */
    @Test
    public void setAdTypeSizesTheAd() {
        AdLoadState state = new AdLoadState();
        state.setAdType(0);
        assertSame(AdSize.BANNER, state.size);
        assertEquals(320, state.width);
        assertEquals(50, state.height);
        state.setAdType(1);
        assertEquals(1200, state.width);
        assertEquals(627, state.height);
        state.setAdType(3);
        assertEquals(768, state.width);
        assertEquals(1024, state.height);
        state.setAdType(2);
        assertEquals(2, state.adType);
        assertEquals(768, state.width);
        assertEquals(1024, state.height);
    }

    /**
     * isReady is true only after a load success and before any show result; error.kind is 0 after
     * the load step and 1 after a show step, and error.success records whether that step worked.
     */
    @Test
    public void readyOnlyBetweenLoadSuccessAndShow() {
        AdLoadState state = new AdLoadState();
        assertFalse(state.isReady());
        Object ad = new Object();
        state.onLoadSuccess(ad);
        assertTrue(state.isReady());
        assertEquals(AdStatus.SUCCESS, state.status);
        assertEquals(0, state.error.kind);
        assertEquals(1, state.error.success);

        state.onShowSuccess();
        assertFalse(state.isReady());
        assertSame(ad, state.adObject);
        assertEquals(1, state.error.kind);
        assertEquals(1, state.error.success);

        state.onLoadSuccess(ad);
        // A show failure drops adObject but leaves status at SUCCESS, since status follows the
        // load only; describe quotes the code and message.
        state.onShowFailed("7", "expired");
        assertFalse(state.isReady());
        assertNull(state.adObject);
        assertEquals(AdStatus.SUCCESS, state.status);
        assertEquals(1, state.error.kind);
        assertEquals(0, state.error.success);
        assertEquals("{code='7', message='expired'}", state.error.describe());
    }

    /**
     * A load failure after a success drops the ad and leaves nothing ready; null code and message
     * print as the text null.
     */
    @Test
    public void loadFailureLeavesNothingReady() {
        AdLoadState state = new AdLoadState();
        state.onLoadSuccess(new Object());
        state.onLoadFailed(null, null);
        assertFalse(state.isReady());
        assertNull(state.adObject);
        assertEquals(AdStatus.FAILED, state.status);
        assertEquals(0, state.error.kind);
        assertEquals(0, state.error.success);
        assertEquals("{code='null', message='null'}", state.error.describe());
    }

    /**
     * The expected labels come from the app's string resources, so the test reads them through
     * Robolectric's application context.
     */
    @Test
    public void errorSourcesAreLabelledFromStrings() {
        Context context = RuntimeEnvironment.getApplication();
        ErrorDetail detail = new ErrorDetail(new ConfigSource(), ErrorDetail.ErrorSource.ADAPTER, "no key");
        assertEquals("Adapter", context.getString(detail.source.resId));
        assertEquals("SDK", context.getString(ErrorDetail.ErrorSource.SDK.resId));
        assertEquals("Configure", context.getString(ErrorDetail.ErrorSource.CONFIGURE.resId));
        assertEquals("Instance", context.getString(ErrorDetail.ErrorSource.INSTANCE.resId));
    }
}
