/*
 * Holds brand records in memory and turns each one into a list row showing the brand's name, its
 * alias in parentheses and its logo. Callers fill the list with addItems or empty it with clear,
 * and both call notifyDataSetChanged so the attached list redraws. getView hands each row to
 * createItemView, which reuses a recycled row view when one is passed in. Brand is a plain holder
 * for the fields the row reads.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import image.ImageType;
import kr.co.dralero.valrazo.R;

public class BrandAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Brand> items;
    public LayoutInflater inflater;

    public BrandAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<Brand>();
    }

    /**
     * Appends the items in the given order after any existing entries, with no duplicate check,
     * and notifies the list once for the whole batch.
     */
    public void addItems(List<Brand> items) {
        for(int i = 0; i < items.size(); ++i) {
            Brand item = items.get(i);
            this.items.add(item);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Brand getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so the same brand gets a different id once rows are added
        // before it or the list is cleared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    public final View createItemView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the text and image of its previous brand, so every view below is
        // set on both branches of each check.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_brand, parent, false);
        }

        Brand item = getItem(position);
        TextView tvName = (TextView)convertView.findViewById(R.id.tv_name_item_brand);
        tvName.setText(item.name);
        String alias = item.alias;
        TextView tvAlias = (TextView)convertView.findViewById(R.id.tv_alias_item_brand);
        // alias.length() throws on a null alias, so callers pass an empty string when a brand has
        // none. For example, "ab" is shown as "(ab)", and an empty alias clears the text.
        if(alias.length() > 0) {
            tvAlias.setText("(" + alias + ")");
        } else {
            tvAlias.setText(null);
        }

        ImageView imgLogo = (ImageView)convertView.findViewById(R.id.img_logo_item_brand);
        // A brand with id 0 is given an empty URL instead of its logoUrl. The drawable resource is
        // passed to the loader along with the brand-logo image type.
        ImageLoader.load(imgLogo, item.id != 0 ? item.logoUrl : "",
                ImageType.BRAND_LOGO, R.drawable.search_brand_list_all_icon);
        return convertView;
    }

    public static class Brand {

        public int id;
        public String name;
        public String slug;
        public String alias;
        public String logoUrl;

        /**
         * The parameters put slug before name, which is not the order of the fields above, so
         * callers must pass them in this order.
         */
        public Brand(int id, String slug, String name, String alias, String logoUrl) {
            this.id = id;
            this.slug = slug;
            this.name = name;
            this.alias = alias;
            this.logoUrl = logoUrl;
        }
    }
}
