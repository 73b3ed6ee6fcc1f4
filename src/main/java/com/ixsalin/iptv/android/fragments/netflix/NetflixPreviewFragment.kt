/*
 * Shows the dashboard menus as a scrolling column of text entries and reports the chosen entry to
 * a BrowserViewModel shared at activity scope. Once the view exists, the fragment gets the view
 * model, observes its menu list and starts MenuListLoader. The loader refills this fragment's list
 * and pushes it back into the view model, and each emission rebuilds every entry.
 */
package com.ixsalin.iptv.android.fragments.netflix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tv.presenter.SelectableTextPresenter
import app.util.PlayerViewModelFactory
import com.ixsalin.iptv.android.models.MenuModel
import com.ixsalin.iptv.android.viewmodel.BrowserViewModel

/**
 * The dashboard's menu list: one focusable entry per menu, the focused or clicked one selected.
 */
class NetflixPreviewFragment : Fragment() {
    lateinit var mContext: Context
    lateinit var mBrowserViewModel: BrowserViewModel
    private val menus = ArrayList<MenuModel>()
    private lateinit var menuList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        menuList = LinearLayout(mContext).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(mContext).apply { addView(menuList) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this instance and
        // see selectedItem.
        mBrowserViewModel = ViewModelProvider(requireActivity(), PlayerViewModelFactory.createPlayerViewModel(mContext))
            .get(BrowserViewModel::class.java)
        mBrowserViewModel.menuList.observe(viewLifecycleOwner) { showMenus(it) }
        // The observer is registered first so the loader's result reaches showMenus, and the
        // loader starts only after mBrowserViewModel is set.
        MenuListLoader(menus, this).execute()
    }

    private fun showMenus(menus: List<MenuModel>) {
        menuList.removeAllViews()
        val presenter = SelectableTextPresenter()
        menus.forEach { menu ->
            val holder = presenter.onCreateViewHolder(menuList)
            presenter.onBindViewHolder(holder, menu.menuName)
            // Focus and click both set selectedItem, so moving focus across entries changes the
            // selection without a click.
            holder.view.setOnFocusChangeListener { entry, hasFocus ->
                entry.isSelected = hasFocus
                if (hasFocus) mBrowserViewModel.selectedItem.value = menu
            }
            holder.view.setOnClickListener { mBrowserViewModel.selectedItem.value = menu }
            menuList.addView(holder.view)
        }
    }
}
