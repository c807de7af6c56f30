/*
 * Callback interface that receives a chosen PhotoFilter through onFilterSelected.
 */
package com.renralia.renraliaApp.photoediting.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
