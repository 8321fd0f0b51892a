/*
 * Adapts a title and two drawable resource ids to the FlycoTabLayout CustomTabEntity interface, so
 * the tab bar can draw each tab. The values are set only through the constructor, and the three
 * overrides return them.
 */
package com.norvatec.laladan.model.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航标签：标题、未选中图标、选中图标
 */
public class CustomTabEntityBean implements CustomTabEntity {

    public String title;
    public int unSelectedIcon;
    public int selectedIcon;

    /**
     * The unselected icon comes before the selected one in the argument order.
     */
    public CustomTabEntityBean(String title, int unSelectedIcon, int selectedIcon) {
        this.title = title;
        this.unSelectedIcon = unSelectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
