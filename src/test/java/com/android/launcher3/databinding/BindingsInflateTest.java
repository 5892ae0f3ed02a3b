/*
 * Inflates every generated view-binding class in this package under Robolectric and checks what
 * each exposes. It lists the package's compiled classes from the test class path and keeps
 * top-level names ending in Binding that implement ViewBinding. It then calls the static inflate,
 * falling back to the overload that takes a parent for merge layouts. check walks the binding's
 * public final fields, recursing into nested bindings. Failures are collected rather than thrown,
 * so one run reports every broken layout together.
 */
package com.android.launcher3.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every compiled binding inflates its layout, and every view field holds a view of its type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The launcher's own views find their launcher through the context, as in the running app.
        android.content.Context context = org.robolectric.Robolectric.buildActivity(com.java.fxlauncher.FXLauncherApp.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Sorted and deduplicated, so a name found under two class-path roots is tried once and
        // failures come out in name order.
        Set<String> names = new TreeSet<>();
        // getResources returns every class-path root that holds the package, such as both main and
        // test class folders; listing them as Files needs them to be directories, not jars.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("com/android/launcher3/databinding"))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            // Skips inner classes, whose names contain $, and any file that isn't a Binding class.
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            try {
                ViewBinding binding;
                try {
                    // A plain layout offers inflate(LayoutInflater); a layout whose root is a
                    // merge tag offers only inflate(inflater, parent), which needs a real parent,
                    // so a throwaway FrameLayout is given.
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                check(binding, type.getSimpleName(), failures);
                checked++;
            } catch (Exception | LinkageError e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Also fails when nothing was checked, so an empty or unreadable class path cannot pass.
        assertTrue(String.join("\n", failures), failures.isEmpty() && checked > 0);
        System.out.println("bindings inflated: " + checked);
    }

    private static void check(ViewBinding binding, String name, List<String> failures) throws Exception {
        Method getRoot = binding.getClass().getMethod("getRoot");
        // getRoot's declared return type is the layout's root view class, and the actual root must
        // be an instance of it.
        if (!getRoot.getReturnType().isInstance(binding.getRoot())) failures.add(name + ": root");
        for (Field field : binding.getClass().getFields()) {
            // Generated view and nested-binding fields are public final; any other public field is
            // skipped.
            if (!Modifier.isFinal(field.getModifiers())) continue;
            Object value = field.get(binding);
            if (ViewBinding.class.isAssignableFrom(field.getType())) {
                if (value == null) failures.add(name + "." + field.getName() + ": null");
                else check((ViewBinding) value, name + "." + field.getName(), failures);
            } else if (View.class.isAssignableFrom(field.getType()) && !field.getType().isInstance(value)) {
                // A null value fails here too, because isInstance(null) is false.
                failures.add(name + "." + field.getName() + ": " + value);
            }
        }
    }
}
