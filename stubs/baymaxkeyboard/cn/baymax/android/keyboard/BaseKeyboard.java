// Stand-in for the Baymax number keyboard (not served): only the members this app calls.
package cn.baymax.android.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/** A framework Keyboard whose keys type into an editor, drawn in the key style when one is set. */
public abstract class BaseKeyboard extends Keyboard {

    /** How each key looks; a null answer keeps the key's own look. */
    public interface KeyStyle {
        Drawable getKeyBackound(Key key);

        Integer getKeyTextColor(Key key);

        CharSequence getKeyLabel(Key key);

        Float getKeyTextSize(Key key);
    }

    private KeyStyle mKeyStyle;

    public BaseKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public void setKeyStyle(KeyStyle keyStyle) {
        mKeyStyle = keyStyle;
    }

    KeyStyle getKeyStyle() {
        return mKeyStyle;
    }

    /**
     * Types the key into the editor: an EditText gets the character at its cursor (delete takes
     * away the one before it), any other view the matching key event.
     */
    void onKey(View editor, int primaryCode) {
        if (editor instanceof EditText) {
            EditText editText = (EditText) editor;
            Editable text = editText.getText();
            int start = Math.max(0, editText.getSelectionStart());
            int end = Math.max(0, editText.getSelectionEnd());
            if (primaryCode == KEYCODE_DELETE) {
                if (start != end) {
                    text.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else if (primaryCode > 0) {
                text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
            }
        } else {
            int keyCode = primaryCode == KEYCODE_DELETE ? KeyEvent.KEYCODE_DEL
                    : primaryCode >= '0' && primaryCode <= '9' ? KeyEvent.KEYCODE_0 + primaryCode - '0'
                    : primaryCode == '.' ? KeyEvent.KEYCODE_PERIOD : KeyEvent.KEYCODE_UNKNOWN;
            if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
                editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            }
        }
    }
}
