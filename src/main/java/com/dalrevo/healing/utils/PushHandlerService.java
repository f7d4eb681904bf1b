/*
 * Declares an empty class with no fields or methods.
 */
package com.dalrevo.healing.utils;

public class PushHandlerService {}
