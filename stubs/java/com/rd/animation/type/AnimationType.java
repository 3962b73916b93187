/*
 * Stand-in for the page indicator library's AnimationType, which no registry serves. It holds only
 * the value that the app uses.
 */
package com.rd.animation.type;

public enum AnimationType {
    NONE
}
