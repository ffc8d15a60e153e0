package id.co.braviria.agenbni46.Support.slider;

import android.a.e;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.g_2;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ImageSliderItemBinding;

/**
 * Serves one page per entry of images, and each page is a fresh inflation of image_slider_item.
 */
public class SlideAdapter extends ab {

    private int[] images;
    LayoutInflater inflater;
    Context context;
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
    public int b() {
        return images.length;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // binding is overwritten on every call, so it refers only to the most recently created
        // page.
        binding = e.a(inflater, R.layout.image_slider_item, container, false);

        binding.rootLayout.setBackgroundColor(Color.parseColor("#008d8b"));

        g_2.b(context)
                .a(images[position])
                .a(width, height)
                .a(binding.imgItem);

        // The same root view is added to container and returned, which lets a(View, Object) match
        // pages by identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Requires the root of image_slider_item to be a LinearLayout; any other root type throws
        // ClassCastException here.
        container.removeView((LinearLayout) object);
    }
}
