/*
 * Robolectric tests for the FavaDiagnosticsEntityCreator parcel reader and for
 * ChipOutlineProvider. The parcel tests write with the entity's own writeToParcel or by hand with
 * SafeParcelWriter, rewind, and read with the creator.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.*;

import android.graphics.Outline;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.material.chip.Chip;

import app.diagnostics.parcel.FavaDiagnosticsEntityCreator;
import app.ui.chip.ChipOutlineProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Library pieces: the diagnostics entity parcel reader and the chip outline. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Writing leaves the position at the end of the data, so without the rewind the reader would
     * start past the object.
     */
    private FavaDiagnosticsEntity read(Parcel p) {
        p.setDataPosition(0);
        return (FavaDiagnosticsEntity) new FavaDiagnosticsEntityCreator().createFromParcel(p);
    }

    @Test
    public void readsEntityFromParcel() {
        Parcel p = Parcel.obtain();
        // Equal bytes after the second write also show that the first value, 5, survives the read,
        // which the two field checks don't cover.
        new FavaDiagnosticsEntity(5, "diag", 7).writeToParcel(p, 0);
        FavaDiagnosticsEntity e = read(p);
        assertEquals("diag", e.zab);
        assertEquals(7, e.zac);
        Parcel back = Parcel.obtain();
        e.writeToParcel(back, 0);
        assertArrayEquals(p.marshall(), back.marshall());
    }

    @Test
    public void skipsUnknownField() {
        Parcel p = Parcel.obtain();
        // Field 9 is unknown and comes before 2 and 3, so the reader has to skip it by its stored
        // length and still read "diag" and 7.
        int h = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 1, 1);
        SafeParcelWriter.writeString(p, 9, "extra", false);
        SafeParcelWriter.writeString(p, 2, "diag", false);
        SafeParcelWriter.writeInt(p, 3, 7);
        SafeParcelWriter.finishObjectHeader(p, h);
        FavaDiagnosticsEntity e = read(p);
        assertEquals("diag", e.zab);
        assertEquals(7, e.zac);
        // Ending exactly at dataSize shows the reader used the object length from the header.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void chipOutlineFollowsDrawable() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication());
        chip.getChipDrawable().setBounds(0, 0, 100, 40);
        ChipOutlineProvider provider = new ChipOutlineProvider(chip);
        Outline o = new Outline();
        provider.getOutline(chip, o);
        assertTrue(o.getRadius() > 0 && !o.isEmpty());
        // Alpha is set to 1 first, so reading 0 proves the provider wrote it once the chip has no
        // drawable.
        chip.setChipDrawable(null);
        o.setAlpha(1f);
        provider.getOutline(chip, o);
        assertEquals(0f, o.getAlpha(), 0);
    }
}
