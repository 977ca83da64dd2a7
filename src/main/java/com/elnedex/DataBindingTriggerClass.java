package com.elnedex;

/**
 * Has no members; nothing in the app refers to it.
 */
public class DataBindingTriggerClass {
}
