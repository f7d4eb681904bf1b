// Stand-in for XPopup (com.lxj:xpopup): the show/dismiss animations a popup can be given.
package com.lxj.xpopup.enums;

/**
 * Only three of XPopup's many animations are listed here.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
