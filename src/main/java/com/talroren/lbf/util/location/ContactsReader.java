/*
 * Reads each phone-number row from the device contacts provider through the given ContentResolver
 * and returns one BookBean per row with its number and display name. A contact with several
 * numbers therefore yields several entries, rows without a number are skipped, and a null cursor
 * gives an empty list.
 */
package com.talroren.lbf.util.location;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.talroren.lbf.bean.location.BookBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsReader {

    public List<BookBean> readContacts(ContentResolver cr) {
        List<BookBean> bookList = new ArrayList<>();

        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
        // Querying the contacts provider needs the READ_CONTACTS permission at run time.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String mobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                if (TextUtils.isEmpty(mobile)) continue;
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                BookBean book = new BookBean();
                book.setMobile(mobile);
                book.setName(name);
                bookList.add(book);
            }
            cursor.close();
        }
        return bookList;
    }

}
