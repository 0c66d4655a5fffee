/*
 * Lists shop offers read from the "SHOP" reference. A listener registered in onCreate turns each
 * delivered element into an mShopModel, rebuilds the list adapter and hides the progress bar. On
 * failure it shows the error text in a toast instead. The listener is removed in onDestroy, and
 * back leads to Complete_Activity.
 */
package com.norlavex.supercleaner.ui;

import Model.mShopModel;

import adapters.ShopAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavex.supercleaner.R;

import f8.i_2;
import f8.m_2;

import java.util.ArrayList;

import s7.n;

public class Shop_Activity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public ShopAdapter adapter;
    public ArrayList<mShopModel> items;
    public ProgressBar progressBar;
    public n shopListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("OFFER");
        }

        recyclerView = findViewById(R.id.mRecycler);
        progressBar = findViewById(R.id.mPGS);

        // Declares that the RecyclerView's size does not depend on adapter content, so item
        // changes need not resize it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();

        s7.g_2
                .a()
                .b()
                .b("SHOP")
                .a(
                        shopListener = new n() {
                            @Override
                            public void a(s7.a_2 response) {
                                // Cleared first, so each delivery replaces the list instead of
                                // appending to entries from an earlier delivery.
                                items.clear();
                                for (m_2 item : response.a) {
                                    response.b.b(item.a.r);
                                    // Each element's b value is passed through i_2.f, and the
                                    // value read from that result is converted into an mShopModel
                                    // by b8.a_2.b.
                                    mShopModel model =
                                            b8.a_2.b(
                                                    i_2.f(item.b).r.getValue(),
                                                    mShopModel.class);
                                    items.add(model);
                                }
                                // A new adapter is built for each delivery, over the same items
                                // list.
                                adapter = new ShopAdapter(Shop_Activity.this, items);
                                recyclerView.setAdapter(adapter);
                                progressBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void b(s7.b_2 error) {
                                Toast.makeText(
                                        Shop_Activity.this,
                                        error.b,
                                        Toast.LENGTH_SHORT).show();
                                // The progress bar is hidden on failure as well, so it stops
                                // showing after either callback.
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal looks up the reference again with the same "SHOP" key that was used when
        // registering.
        s7.g_2.a().b().b("SHOP").c(shopListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, Complete_Activity is started as a new screen and this
        // one is finished.
        Intent startIntent = new Intent(Shop_Activity.this, Complete_Activity.class);
        startActivity(startIntent);

        finish();
    }
}
