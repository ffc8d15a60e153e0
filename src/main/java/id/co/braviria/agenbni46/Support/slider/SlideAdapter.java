/*
 * Supplies ViewPager pages that each show one drawable resource, loaded by Glide at a fixed size
 * over a fixed background color. Each page is a freshly inflated layout that is added to the
 * container and later removed by destroyItem.
 */
package id.co.braviria.agenbni46.Support.slider;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ImageSliderItemBinding;

public class SlideAdapter extends PagerAdapter {

    private int[] images;
    LayoutInflater inflater;
    Context context;
    /**
     * Holds only the binding of the most recently created page, because each instantiateItem call
     * replaces it.
     */
    ImageSliderItemBinding binding;
    int width, height;

    public SlideAdapter(Context context, int [] images, int width, int height){
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_slider_item, container, false);

        binding.rootLayout.setBackgroundColor(Color.parseColor("#008d8b"));

        // Glide resizes each image to the width and height given at construction; SlideDialog
        // passes the screen size in pixels.
        Glide.with(context)
                .load(images[position])
                .override(width, height)
                .into(binding.imgItem);

        // The same root view is added to container and returned, which lets isViewFromObject match
        // pages by identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the layout's root view to be a LinearLayout, matching the object that
        // instantiateItem returns.
        container.removeView((LinearLayout) object);
    }
}
