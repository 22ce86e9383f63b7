/*
 * Holds the three fields of a translation query: the text in q, a language pair, and de, which the
 * constructor fills with a random address so each new request carries a different one.
 */
package com.mg.translation.http.req;

import com.mg.base.http.http.req.BaseReq;

import java.util.Random;

public class MemoryTranslateReq extends BaseReq{


    private String q;
    private String de;
    private String langpair;

    public MemoryTranslateReq() {
        setDe(getRandomEmail());
    }

    public String getRandomEmail() {
        StringBuilder result = new StringBuilder();
        Random random = new Random();
        // Length is 5 to 14 characters, since nextInt(10) yields 0 to 9.
        int size = 5 + random.nextInt(10);

        String charList = "abcdefghijklmnopqrstuvwxyz1234567890";
        while (result.length() < size) {
            // nextFloat stays below 1, so the index stays within 0 to 35 for the 36-character
            // list.
            int index = (int) (random.nextFloat() * charList.length());
            result.append(charList.charAt(index));
        }

        return result.toString() + "@gmail.com";
    }

    // Getters and Setters
    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public String getLangpair() {
        return langpair;
    }

    public void setLangpair(String langpair) {
        this.langpair = langpair;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

}
