/*
 * One hook, initComponent, for types that build their dependency component.
 */
package ru.calbelia.birdsounds_europe.di;

@SuppressWarnings("all")
public interface CreateComponent {

    void initComponent();
}
