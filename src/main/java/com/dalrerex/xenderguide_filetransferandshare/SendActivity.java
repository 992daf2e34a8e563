/*
 * Presents the send-files guide text and loads one interstitial ad that is shown automatically
 * when ready. The ad is kept in a field so the anonymous listener can reach it through
 * displayInterstitial, which shows it only after isLoaded confirms it.
 */
package com.dalrerex.xenderguide_filetransferandshare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SendActivity extends AppCompatActivity {

    private InterstitialAd interstitialAds = null;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);

        textView = findViewById(R.id.text_guide);
        // The text comes from a string resource, so its wording can change without touching this
        // class.
        textView.setText(getString(R.string.text_guide_3));

        interstitialAds = new InterstitialAd(this);
        interstitialAds.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("CC5F2C72DF2B356BBF0DA198")
                .build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    public void displayInterstitial() {
        // isLoaded stays false until loading finishes, so show is skipped on any earlier call.
        if (interstitialAds.isLoaded()) {
            interstitialAds.show();
        }
    }
}
