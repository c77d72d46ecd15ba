// Stand-in for the maker's GiftWithGameActivity: lists the promoted apps; a tap opens an app's store page.
package net.fenvaro.android.xmlparser.gift;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppActions;
import unnamed.PromotionApp;
import unnamed.PromotionManager;

public class GiftWithGameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromotionManager.setGiftClicked(this);
        List<PromotionApp> apps = PromotionManager.getApps();
        if (apps.isEmpty()) {
            ArrayList<PromotionApp> loaded = PromotionManager.readAppList(this);
            if (loaded != null) {
                apps = loaded;
            }
        }
        final List<PromotionApp> shown = apps;
        List<String> rows = new ArrayList<>();
        for (PromotionApp app : shown) {
            rows.add(app.getDescription().isEmpty() ? app.getName() : app.getName() + "\n" + app.getDescription());
        }
        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("No apps to show");
        empty.setPadding(32, 32, 32, 32);
        FrameLayout root = new FrameLayout(this);
        root.addView(listView);
        root.addView(empty);
        listView.setEmptyView(empty);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) ->
                AppActions.openStorePage(this, shown.get(position).getPackageName()));
        setContentView(root);
    }
}
