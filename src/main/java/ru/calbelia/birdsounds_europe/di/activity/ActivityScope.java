/*
 * Runtime-retained javax.inject scope annotation, applied here to the activity subcomponents.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScope {}
