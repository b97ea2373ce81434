package com.zenveza.tricks.addition.subtraction.multiplication.division.model;

/**
 * One question of a trick's question table, or one answered question of the history: the two
 * numbers and the operator, four options, the right answer, the worked total and the answer
 * style (random_keypad "1" numpad, "2" four options, "3" true or false). History rows also carry
 * their category, their time stamp ("dd-MM-yyyy hh:mm aaa") and their day ("dd-MM-yyyy").
 */
public class AllDataModel {
    private String id;
    private String number1;
    private String opreator;
    private String number2;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String answer;
    private String total;
    private String random_keypad;
    private String cat;
    private String timeStamp;
    private String date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber1() {
        return number1;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public String getOpreator() {
        return opreator;
    }

    public void setOpreator(String opreator) {
        this.opreator = opreator;
    }

    public String getNumber2() {
        return number2;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRandom_keypad() {
        return random_keypad;
    }

    public void setRandom_keypad(String random_keypad) {
        this.random_keypad = random_keypad;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
