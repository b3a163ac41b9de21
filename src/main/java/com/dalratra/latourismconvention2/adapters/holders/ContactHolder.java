/*
 * Binds one contact row: photo, display name, company and a clickable container. The name is the
 * first and last name joined by a space, with the title added after a comma when it is valid, and
 * both texts take the theme's getForthColor colour. The contact itself becomes the container's
 * tag, so a shared click listener can tell which row was tapped.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.models.Contact;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;
import com.dalratra.latourismconvention2.utils.ImageHelper;

public class ContactHolder extends BaseViewHolder {

    @BindView(R.id.item_contact_name)
    TextView mName;

    @BindView(R.id.item_contact_company)
    TextView mCompany;

    @BindView(R.id.item_contact_image)
    SimpleDraweeView mImage;

    @BindView(R.id.item_contact_info_container)
    LinearLayout itemLayout;

    private View.OnClickListener onViewHolderClickListener;

    public ContactHolder(View view, View.OnClickListener onViewHolderClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        this.onViewHolderClickListener = onViewHolderClickListener;
    }

    public void configure(final Contact contact, ThemeSupplier themeSupplier) {
        // ImageHelper reduces the contact's image list to a single URI string.
        final String imageUri = ImageHelper.getSingleImage(contact.getImageList());
        configureImage(mImage, imageUri);
        // Plain string concatenation; for example, first "Ann", last "Lee" and title "Director"
        // give "Ann Lee, Director".
        String name = contact.getFirstName() + " " + contact.getLastName();
        if (StringUtils.isValidString(contact.getTitle()))
            name += ", " + contact.getTitle();
        mName.setText(name);
        mName.setTextColor(themeSupplier.getForthColor());
        mCompany.setText(contact.getCompany());
        mCompany.setTextColor(themeSupplier.getForthColor());
        itemLayout.setOnClickListener(onViewHolderClickListener);
        itemLayout.setTag(contact);
    }

    private void configureImage(final SimpleDraweeView view, final String resourceName) {
        if(StringUtils.isValidString(resourceName)) {
            // A valid resource name is parsed into a Uri for the Fresco view.
            view.setImageURI(Uri.parse(resourceName));
        } else {
            // A null Uri clears the view, so a recycled row does not keep the previous contact's
            // photo.
            view.setImageURI((Uri) null);
        }
    }
}
