package com.yy.mobile.js;

/**
 * Posted on the app's event bus to tell the gift component to close.
 */
public class CloseGiftComponentEvent {
}
