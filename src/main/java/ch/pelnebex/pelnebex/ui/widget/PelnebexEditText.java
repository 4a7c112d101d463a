/*
 * An EditText that shows a clear button as its right compound drawable while it holds text, and
 * empties itself when that button is tapped. A text watcher updates the button on every change,
 * and a touch listener tests whether a finger lift lands within the button's width from the right
 * padding edge.
 */
package ch.pelnebex.pelnebex.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ch.pelnebex.pelnebex.R;

public class PelnebexEditText extends AppCompatEditText {
    /**
     * Field initializers run before each constructor body, so the drawable exists when init() sets
     * its bounds.
     */
    private final Drawable imgCloseButton = getResources().getDrawable(R.drawable.ic_x_gray_padding);

    public PelnebexEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attrs.getAttributeValue("http://www.chooseanything.org", "myvalue");
        init();
    }

    public PelnebexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PelnebexEditText(Context context) {
        super(context);

        init();
    }

    void init() {

        // Set bounds of our X button
        imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton.getIntrinsicHeight());

        // There may be initial text in the field, so we may need to display the button
        handleClearButton();

        // Every path returns false, leaving the event to the EditText's own handling, so focus and
        // cursor placement still work.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PelnebexEditText et = PelnebexEditText.this;

                // ignore touches while no X button is shown at the right
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                // Only the finger lift is tested, so one tap clears once.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Check if the X was clicked
                if (event.getX() > et.getWidth() - et.getPaddingRight() - imgCloseButton.getIntrinsicWidth()) {
                    // The threshold is width minus right padding minus button width: with 600, 20
                    // and 48, a lift at x greater than 532 clears the text.
                    et.setText("");
                    handleClearButton();
                }
                return false;
            }
        });
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for every edit, setText included, so the button follows the text.
                PelnebexEditText.this.handleClearButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });
    }

    void handleClearButton() {
        // Only the right slot changes; the other three compound drawables are read back and passed
        // through as they are.
        if (this.getText().toString().equals("")) {
            // remove the clear button
            PelnebexEditText.this.setCompoundDrawables(PelnebexEditText.this.getCompoundDrawables()[0],
                    PelnebexEditText.this.getCompoundDrawables()[1], null, PelnebexEditText.this.getCompoundDrawables()[3]);
        } else {
            // add the clear button
            PelnebexEditText.this.setCompoundDrawables(PelnebexEditText.this.getCompoundDrawables()[0],
                    PelnebexEditText.this.getCompoundDrawables()[1], imgCloseButton, PelnebexEditText.this.getCompoundDrawables()[3]);
        }

    }

}
