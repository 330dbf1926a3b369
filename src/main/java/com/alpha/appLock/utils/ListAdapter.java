/*
 * Fills a ListView with one row per ResolveInfo entry: the app's icon, its label, a system-or-user
 * caption and a toggle whose state is kept in default SharedPreferences under the app's package
 * name. Checking a toggle stores 1 and unchecking stores 0. LockService polls these values to
 * decide when to show the lock screen.
 */
package com.alpha.appLock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alpha.appLock.R;

import java.util.List;

public class ListAdapter extends BaseAdapter {
    private Activity activity;
    private PackageManager pm;
    private List<ResolveInfo> list;
    /**
     * Default preferences shared with LockService, keyed by package name and holding that
     * package's lock state.
     */
    private SharedPreferences preferencias;

    public ListAdapter(Activity activity, PackageManager pm, List<ResolveInfo> list) {
        this.activity = activity;
        this.pm = pm;
        this.list = list;
        preferencias = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int posicion) {
        return posicion;
    }

    @Override
    public long getItemId(int posicion) {
        return posicion;
    }

    @Override
    public View getView(int posicion, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vista_item_listview = inflater.inflate(R.layout.item_listview, null);
        ImageView imgListView = (ImageView) vista_item_listview.findViewById(R.id.imgListView);
        TextView txtItem = (TextView) vista_item_listview.findViewById(R.id.txtItem);
        TextView txtSubItem = (TextView) vista_item_listview.findViewById(R.id.txtSubItem);
        ToggleButton tbOnOff = (ToggleButton) vista_item_listview.findViewById(R.id.tbOnOff);

        imgListView.setImageDrawable(list.get(posicion).activityInfo.applicationInfo.loadIcon(pm));
        txtItem.setText(list.get(posicion).activityInfo.loadLabel(pm).toString());
        // FLAG_SYSTEM marks apps installed in the system image; every other app gets the user
        // caption.
        if ((list.get(posicion).activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            txtSubItem.setText(activity.getResources().getString(R.string.system_app));
        } else {
            txtSubItem.setText(activity.getResources().getString(R.string.user_app));
        }

        /**
         * BLOQUEO DE CADA APP
         */
        tbOnOff.setTag(""+list.get(posicion).activityInfo.applicationInfo.packageName);

        // Any nonzero value counts as locked, so a package that LockService has moved to 2 still
        // shows as on; a missing key reads as 0 and shows as off.
        if (preferencias.getInt(tbOnOff.getTag().toString(), 0) != 0) {
            tbOnOff.setChecked(true);
        } else {
            tbOnOff.setChecked(false);
        }

        // The listener is attached only after setChecked, so restoring the saved state does not
        // fire it and rewrite the preference.
        tbOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // commit writes synchronously, and checking always stores 1, which also re-arms a
                // package that LockService left at 2.
                if (isChecked) preferencias.edit().putInt(buttonView.getTag().toString(), 1).commit();
                else preferencias.edit().putInt(buttonView.getTag().toString(), 0).commit();

                // Makes the list call getView again, so the visible rows are rebuilt from the
                // stored values.
                notifyDataSetChanged();
            }
        });

        return vista_item_listview;
    }


    private void actualiza_cambios() {
    }
}
