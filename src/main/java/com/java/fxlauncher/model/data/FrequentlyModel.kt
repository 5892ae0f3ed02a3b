/*
 * A mutable holder of two ints, defaulting to count 0 and flag 1.
 */
package com.java.fxlauncher.model.data

/**
 * A usage row: its count (or, for recent apps, the launch time) and its hide_app flag, where 1
 * means shown. A missing row reads as count 0, shown.
 */
class FrequentlyModel {
    var count: Int = 0
    var hideApp: Int = 1
}
