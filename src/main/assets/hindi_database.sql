CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, cat TEXT, number1 TEXT, number2 TEXT, answer TEXT, opreator TEXT, timeStamp TEXT, date TEXT);
