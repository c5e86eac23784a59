/*
 * Adds clearComponent to CreateComponent, so implementers can also release their component.
 */
package ru.calbelia.birdsounds_europe.di;

@SuppressWarnings("all")
public interface ManageComponent extends CreateComponent {

    void clearComponent();
}
