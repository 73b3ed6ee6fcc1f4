/*
 * Three LiveData fields carry state between fragments; only the menu list has a setter.
 */
package com.ixsalin.iptv.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsalin.iptv.android.models.MenuModel

/**
 * Shared by the dashboard's fragments: the menu list, the item selected in it and clicks on the
 * preview's player view.
 */
class BrowserViewModel : ViewModel() {
    val menuList = MutableLiveData<ArrayList<MenuModel>>()
    val selectedItem = MutableLiveData<Any>()
    val playerViewClicked = MutableLiveData<Any>()

    fun updateMenuList(menus: ArrayList<MenuModel>) {
        // postValue works from any thread; observers get the value later on the main thread, and
        // of several quick posts only the last is delivered.
        menuList.postValue(menus)
    }
}
