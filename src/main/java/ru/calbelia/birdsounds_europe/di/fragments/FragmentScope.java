/*
 * Scope annotation; Dagger keeps one instance per component for bindings marked with it.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
