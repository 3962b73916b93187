/*
 * Shows a three-page onboarding pager with a dot indicator, and both the skip link and the
 * continue button lead to the home screen. Before leaving, each of these paths marks the first run
 * as done in the application's shared preferences. A page-change listener relabels the continue
 * button while the last page is selected. The inner adapter builds each page from three parallel
 * arrays indexed by position.
 */
package me.obvenor.recipe.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.squareup.picasso.Picasso;

import me.obvenor.recipe.R;
import me.obvenor.recipe.RecipeApplication;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FeaturesActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the default Calligraphy font reach views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);

        ViewPager vpPager = (ViewPager) findViewById(R.id.vpSplash_pager);
        vpPager.setAdapter(new GuestPagerAdapter(getBaseContext()));


        PageIndicatorView pageIndicatorView = (PageIndicatorView) findViewById(R.id.pivSplash_indicator);

        // Binding to the pager makes the indicator follow page changes, and NONE turns off the
        // animation between dots.
        pageIndicatorView.setViewPager(vpPager);
        pageIndicatorView.setAnimationType(AnimationType.NONE);

        TextView tvSkip = (TextView) findViewById(R.id.tvFeature_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RecipeApplication) getApplication()).getSharedPrefs().notFirstTime();

                Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                startActivity(intent);
            }
        });

        // Declared final so the anonymous page-change listener below can change its label.
        final Button bContinue = (Button) findViewById(R.id.bFeature_continue);
        bContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((RecipeApplication) getApplication()).getSharedPrefs().notFirstTime();

                Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                startActivity(intent);
            }
        });

        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The pager's adapter counts messages.length pages. With three pages, the last
            // position is 2.
            @Override
            public void onPageSelected(int position) {
                // Last page gets a different button label
                if (position == vpPager.getAdapter().getCount() - 1) {
                    bContinue.setText("SEE THIS WEEK'S MENU");
                } else {
                    // Leaving the last page restores the default label, so swiping back from
                    // position 2 to 1 shows CONTINUE again.
                    bContinue.setText("CONTINUE");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds pages on demand from messages, titles and images. These arrays must stay the same
     * length, because getCount uses only messages.length while position indexes all three.
     */
    public class GuestPagerAdapter extends PagerAdapter {

        String[] messages = new String[]{
                "To make food more sustainable and recipes more delicious",
                "By cutting out the middle man and delivering ingredients at their freshest",
                "With perfectly portioned ingredients and step-by-step recipes"
        };

        String[] titles = new String[]{
                "Our Chefs and farmers work together",
                "We send you higher quality food at a better value",
                "You cook incredible meals from scratch"
        };

        int[] images = new int[]{
                R.drawable.guest_onboarding_image1,
                R.drawable.guest_onboarding_image2,
                R.drawable.guest_onboarding_image3
        };

        private Context mContext;

        public GuestPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with attachToRoot false and then added by hand, so the same view can be
            // returned as the page key that isViewFromObject compares by identity.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.single_guest_intro_page, collection, false);
            TextView tvTitle = (TextView) layout.findViewById(R.id.tvGuest_title);
            TextView tvSubTitle = (TextView) layout.findViewById(R.id.tvGuest_subtitle);
            ImageView ivImage = (ImageView) layout.findViewById(R.id.ivGuest_image);

            tvTitle.setText(titles[position]);
            tvSubTitle.setText(messages[position]);
            // Picasso decodes the bundled drawable for this position and sets it on the page's
            // image view.
            Picasso.with(mContext).load(images[position]).into(ivImage);

            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key from instantiateItem is the page view itself, so it can be removed from the
            // container directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return messages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

}
