/*
 * Lists named image filter choices, with NONE meaning no filter.
 */
package com.prilania.play3.widget.view.pp;

public enum MagicFilterType {
    NONE, WARM, ANTIQUE, COOL, BRANNAN, FREUD, HEFE, HUDSON, INKWELL,  N1977, NASHVILLE
}
