package com.dalrevo.healing.entity;

/**
 * Unread message counts of the message centre.
 */
public class UnReadCountEntity {
}
