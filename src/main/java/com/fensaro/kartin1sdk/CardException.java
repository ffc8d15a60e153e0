package com.fensaro.kartin1sdk;

/**
 * The type Card exception.
 */
public class CardException extends Exception {

    /**
     * Instantiates a new Card exception.
     */
    public CardException() {
    }

    /**
     * Instantiates a new Card exception.
     *
     * @param message the message
     */
    public CardException(String message) {
        super(message);
    }
}
