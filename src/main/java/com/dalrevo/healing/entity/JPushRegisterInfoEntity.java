package com.dalrevo.healing.entity;

/**
 * The reply to loadRegistrationId (the JPush registration id stored for the member).
 */
public class JPushRegisterInfoEntity {
}
