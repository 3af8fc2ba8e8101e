# Compiles R and packages src/main/res with Debian's aapt at the ids that R gives.
R = src/main/java/com/valbenex/mbb/R.java

all: target/mbb.apk

target/mbb.apk: $(R) src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	rm -rf target && mkdir target && cp -r src/main/res target
	javac -d target $(R)
	awk 'BEGIN{print "<resources>"} / class /{t=$$5} / int /{n=$$4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $$6} END{print "</resources>"}' $(R) >target/res/values/public.xml
	aapt package -M src/main/AndroidManifest.xml -S target/res -F $@

test: all
	javac -cp target -d target src/test/java/com/valbenex/mbb/RTest.java
	aapt dump resources target/mbb.apk | java -cp target com.valbenex.mbb.RTest

.PHONY: all test
