// Stand-in for the base launcher framework's FlagOp: an operation on a flags word.
package com.android.launcher3.util;

public interface FlagOp {
    int apply(int flags);
}
