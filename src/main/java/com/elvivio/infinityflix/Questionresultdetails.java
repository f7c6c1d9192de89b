package com.elvivio.infinityflix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one Open Trivia DB question; incorrect_answers stays null when the key is absent.
 */
public class Questionresultdetails {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("correct_answer")
    @Expose
    private String correctAnswer;
    /**
     * Null when the key is missing, so check before use.
     */
    @SerializedName("incorrect_answers")
    @Expose
    private List<String> incorrectAnswers = null;

    public String getQuestion() {
        return question;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * Returned as held, not copied, so edits by callers change this entry.
     */
    public List<String> getIncorrectAnswers() {
        return incorrectAnswers;
    }

}
