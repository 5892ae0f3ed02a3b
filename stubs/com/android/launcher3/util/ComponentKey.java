// Stand-in for the base launcher framework's ComponentKey: a component and the user it runs as.
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = Objects.requireNonNull(componentName);
        this.user = Objects.requireNonNull(user);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey other = (ComponentKey) o;
        return componentName.equals(other.componentName) && user.equals(other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }

    /** "package/class#user", the form the preferences store. */
    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user.hashCode();
    }

    /** The key that toString gave, or null when the text is not in that form. */
    public static ComponentKey fromString(String text) {
        int hash = text.lastIndexOf('#');
        ComponentName cn = hash < 0 ? null : ComponentName.unflattenFromString(text.substring(0, hash));
        try {
            return cn == null ? null : new ComponentKey(cn, UserHandle.of(Integer.parseInt(text.substring(hash + 1))));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
