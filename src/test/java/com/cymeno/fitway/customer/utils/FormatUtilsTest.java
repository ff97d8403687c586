package com.cymeno.fitway.customer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void roundsTheShownDecimalHalfUp() {
        // 2.675f is stored as 2.67499995..., yet rounds as the 2.675 that is shown
        assertEquals(2.68f, FormatUtils.round(2.675f, 2), 0f);
        assertEquals(-0.2f, FormatUtils.round(-0.15f, 1), 0f);
    }

    @Test(expected = NumberFormatException.class)
    public void refusesNaN() {
        FormatUtils.round(Float.NaN, 1);
    }
}
