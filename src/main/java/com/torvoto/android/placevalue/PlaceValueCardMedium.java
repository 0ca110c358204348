package com.torvoto.android.placevalue;

/**
 * Medium place value cards; PlaceValueCardLevel starts it with "max" "99".
 */
public class PlaceValueCardMedium extends PlaceValueCard {
}
