/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package ru.calbelia.birdsounds_europe;

public class DataBindingTriggerClass {}
