/*
 * Supplies one View through getView, which is marked with ViewBinding.
 */
package app.ui;

import android.view.View;

import app.annotation.ViewBinding;

public interface ViewProvider {
    @ViewBinding
    public View getView();
}
