package com.torvoto.android.placevalue;

/**
 * Easy place value cards; PlaceValueCardLevel starts it with "max" "9".
 */
public class PlaceValueCardEasy extends PlaceValueCard {
}
