/*
 * Reloads the dashboard menus in doInBackground, then hands them to the fragment's view model in
 * onPostExecute. It writes into the list the fragment owns, so the background step and the later
 * update share that one list. The fragment's mBrowserViewModel must already be set by the time
 * onPostExecute runs.
 */
package com.ixsalin.iptv.android.fragments.netflix

import com.libsdk.networking.BackgroundTask
import com.ixsalin.iptv.android.database.MenuDatabase
import com.ixsalin.iptv.android.models.MenuModel
import java.util.ArrayList

class MenuListLoader(private val menus: ArrayList<MenuModel>, private val fragment: NetflixPreviewFragment) : BackgroundTask<Void?, Void?>() {
    override fun onPostExecute(v: Void?) {
        super.onPostExecute(v)
        // Runs after the background work, so the view model receives the refilled list.
        fragment.mBrowserViewModel.updateMenuList(menus)
    }

    /**
     * Refills the shared list in place from the database, then appends a "+" entry marked 101, so
     * that entry follows every stored menu.
     */
    override fun doInBackground(vararg params: Void?): Void? {
        try {
            if (menus.isNotEmpty()) {
                menus.clear()
            }
            menus.addAll(MenuDatabase.getInstance(fragment.mContext).menus)
            val menuModel = MenuModel()
            menuModel.menuName = "+"
            menuModel.menuConstant = 101
            menuModel.isMenuShown = true
            menus.add(menuModel)
        } catch (e: Exception) {
        }
        return null
    }
}
