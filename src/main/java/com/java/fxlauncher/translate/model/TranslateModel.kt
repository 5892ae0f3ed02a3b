/*
 * Mutable key, value and translation holder with an expand flag.
 */
package com.java.fxlauncher.translate.model

class TranslateModel {
    var key = ""
    var value = ""
    var translate = ""
    var expand = false

    constructor() {}
}
