package com.velrelin.lite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceApkTest {
    @Test
    public void resourcesComeFromTheApk() {
        assertEquals("Lite", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
