/*
 * Checks the generated view bindings against their layouts under Robolectric, calling each binding
 * class by reflection so every one gets the same checks. One test inflates each binding both alone
 * and into a parent and checks its public fields. The other removes views from a layout and checks
 * that bind names the first missing id in its exception message.
 */
package com.example.mpemods.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mpemods.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The view bindings over their layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built from the Robolectric application, so every inflate call shares one inflater that
     * resolves the app's resources.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsEveryViewOfTheLayout() throws Exception {
        // The static inflate and bind methods can't be reached through ViewBinding, so each class
        // is called by reflection; a new layout needs its binding added here.
        Class<?>[] bindings = {ActivityS0AaBinding.class, ActivityS1Binding.class, ActivityS2Binding.class,
                ActivityS3Binding.class, ActivityS4Binding.class, ActivityS5Binding.class,
                ActivityS6Binding.class, AlertDownloadingBinding.class};
        for (Class<?> binding : bindings) {
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertTrue(binding.getSimpleName(), bound.getRoot() instanceof ConstraintLayout);
            // Each public non-static field holds a view the binding found by id, so a null one
            // means the layout lost that view; static fields belong to no instance and are
            // skipped.
            for (Field field : binding.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
                }
            }

            // A fresh empty parent makes index 0 the only place the three-argument inflate with
            // attachToParent true can put the root.
            FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
            bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            assertSame(bound.getRoot(), parent.getChildAt(0));
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Inflated with no parent so the tree can be altered before binding.
        View hub = inflater.inflate(R.layout.activity_s1, null);
        View template = hub.findViewById(R.id.ModsTemplateView);
        ((ViewGroup) template.getParent()).removeView(template);
        assertMissing("minecraft.mk.mods.z4:id/ModsTemplateView", () -> ActivityS1Binding.bind(hub));

        View mods = inflater.inflate(R.layout.activity_s4, null);
        View checkBox = mods.findViewById(R.id.ModsCheckBox2);
        ((ViewGroup) checkBox.getParent()).removeView(checkBox);
        // Removing ModsCheckBox2 and also clearing ivImage's id checks that the message names only
        // the first missing view in the order bind looks them up.
        mods.findViewById(R.id.ivImage).setId(View.NO_ID);
        assertMissing("minecraft.mk.mods.z4:id/ModsCheckBox2", () -> ActivityS4Binding.bind(mods));
    }

    /**
     * A missing required view is reported as a NullPointerException whose message ends in the full
     * resource name, package:id/name; any other exception type escapes and fails the test.
     */
    private static void assertMissing(String id, Runnable bind) {
        try {
            bind.run();
            fail("bound a view that lacks " + id);
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: " + id, e.getMessage());
        }
    }
}
