// Stand-in for Google Play services' com.google.android.gms.oss.licenses.OssLicensesMenuActivity
// (play-services-oss-licenses is not served by any registry here). Lists the libraries named in the raw
// resource third_party_license_metadata ("offset:length name" lines) and shows the chosen one's text from
// third_party_licenses, the two files the licences build step writes; without them the list is empty.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private final List<String> names = new ArrayList<>();
    private final List<long[]> ranges = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        // Read on the main thread here, while the library loads the metadata in the background.
        readMetadata();
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> showLicense(position));
        setContentView(list);
    }

    private void readMetadata() {
        String metadata = readRaw("third_party_license_metadata", 0, -1);
        if (metadata == null) {
            return;
        }
        for (String line : metadata.split("\n")) {
            int space = line.indexOf(' ');
            int colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) {
                continue;
            }
            try {
                long offset = Long.parseLong(line.substring(0, colon));
                long length = Long.parseLong(line.substring(colon + 1, space));
                names.add(line.substring(space + 1).trim());
                ranges.add(new long[] {offset, length});
            } catch (NumberFormatException ignored) {
                // not a metadata line
            }
        }
    }

    private void showLicense(int position) {
        long[] range = ranges.get(position);
        String text = readRaw("third_party_licenses", range[0], range[1]);
        TextView view = new TextView(this);
        view.setText(text == null ? "" : text);
        view.setMovementMethod(new ScrollingMovementMethod());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Shown in a dialog here; the library opens a separate activity for the chosen licence.
        new AlertDialog.Builder(this).setTitle(names.get(position)).setView(view)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Reads length bytes from offset of a raw resource (all of it when length is -1), or null. */
    private String readRaw(String name, long offset, long length) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = getResources().openRawResource(id)) {
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    return null;
                }
                skipped += n;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long remaining = length < 0 ? Long.MAX_VALUE : length;
            int read;
            while (remaining > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining))) > 0) {
                out.write(buffer, 0, read);
                remaining -= read;
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
