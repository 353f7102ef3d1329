/*
 * Checks that Robolectric runs on the app's own resources: a string resolves to the app's name,
 * and a data-binding layout inflates to its generated binding class.
 */
package com.velrelin.lite;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.databinding.ActivityAboutBindingImpl;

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

    /** A data-binding layout inflates through DataBindingUtil, which finds its generated binding through the app's mapper. */
    @Test
    public void dataBindingLayoutInflatesToItsBindingImpl() {
        // A null parent with attach false inflates the layout detached, so no activity or window
        // is needed.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_about, null, false);
        // An exact class match, not instanceof, fails on any binding other than the generated
        // ActivityAboutBindingImpl.
        assertEquals(ActivityAboutBindingImpl.class, binding.getClass());
    }
}
