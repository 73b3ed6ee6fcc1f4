/*
 * One dashboard menu entry, as MenuDatabase reads it from a row.
 */
package com.ixsalin.iptv.android.models;

public class MenuModel extends BaseModel {
    public String menuName;
    public int menuConstant;
    public boolean isMenuShown;
}
