-- The competitions, news and quiz pages' part: public competitions by profession and region, news pills,
-- quizzes by section with each member's stored ones, and the job offers that members apply to (the company pages' tables, made here if that part has not yet).
CREATE TABLE concorsi (
  id_concorso INT AUTO_INCREMENT PRIMARY KEY, professione VARCHAR(100), regione_concorso VARCHAR(100),
  titolo VARCHAR(500), data_scadenza DATE, scadenza_concorso VARCHAR(60), link_gazzetta VARCHAR(300),
  link_azienda VARCHAR(300));
CREATE TABLE pillole (id_pillola INT AUTO_INCREMENT PRIMARY KEY, titolo VARCHAR(500), link VARCHAR(300));
CREATE TABLE quiz (
  id_quiz INT AUTO_INCREMENT PRIMARY KEY, professione VARCHAR(100), sezione VARCHAR(100), domanda VARCHAR(1000),
  risposta VARCHAR(1000));
CREATE TABLE quiz_memorizzati (id_utente INT, id_quiz INT);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pubblica INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS annunci (
  id_annuncio INT AUTO_INCREMENT PRIMARY KEY, id_azienda INT, professione VARCHAR(100), luogo VARCHAR(20),
  comune VARCHAR(200), tipo_contratto VARCHAR(100), descrizione VARCHAR(1000), data_scadenza VARCHAR(20),
  logo VARCHAR(200), approvato INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS annunci_interesse (id_annuncio INT, id_utente INT);
-- competitions in two regions, still open (one closes today, one has no deadline text), and one closed
INSERT INTO concorsi (professione, regione_concorso, titolo, data_scadenza, link_gazzetta, link_azienda) VALUES
 ('INFERMIERE', 'LOMBARDIA', 'Concorso pubblico per 10 posti di infermiere - ASST Prova Milano', DATEADD('DAY', 30, CURRENT_DATE), 'https://www.gazzettaufficiale.it/atti/concorsi/101', 'https://www.asst-prova.example/concorsi/101'),
 ('INFERMIERE', 'LOMBARDIA', 'Avviso di mobilita per infermieri - ATS Prova Bergamo', CURRENT_DATE, '', 'https://www.ats-prova.example/avvisi/7'),
 ('INFERMIERE', 'LOMBARDIA', 'Bando per 3 infermieri pediatrici - ASST Prova Brescia', DATEADD('DAY', 15, CURRENT_DATE), 'https://www.gazzettaufficiale.it/atti/concorsi/102', '-'),
 ('INFERMIERE', 'LAZIO', 'Concorso per 25 infermieri - ASL Prova Roma', DATEADD('DAY', 45, CURRENT_DATE), 'https://www.gazzettaufficiale.it/atti/concorsi/103', 'https://www.asl-prova.example/bandi/103'),
 ('INFERMIERE', 'LAZIO', 'Avviso a tempo determinato per infermieri - ASL Prova Latina', DATEADD('DAY', 10, CURRENT_DATE), 'https://www.gazzettaufficiale.it/atti/concorsi/104', ''),
 ('INFERMIERE', 'LAZIO', 'Concorso chiuso per infermieri - ASL Prova Rieti', DATEADD('DAY', -5, CURRENT_DATE), '', ''),
 ('OSTETRICA', 'CAMPANIA', 'Concorso per 4 ostetriche - AOU Prova Napoli', DATEADD('DAY', 20, CURRENT_DATE), 'https://www.gazzettaufficiale.it/atti/concorsi/105', '');
UPDATE concorsi SET scadenza_concorso = FORMATDATETIME(data_scadenza, 'EEEE d MMMM yyyy', 'it') WHERE titolo NOT LIKE 'Bando per 3%';
UPDATE concorsi SET scadenza_concorso = '' WHERE titolo LIKE 'Bando per 3%';
INSERT INTO pillole (titolo, link) VALUES
 ('Nuovo bando per infermieri in Lombardia', 'https://news.example/pillole/1'),
 ('Contratto della sanita: firmato il rinnovo', 'https://news.example/pillole/2'),
 ('Bando regionale per ostetriche in Campania', 'https://news.example/pillole/3'),
 ('Esame di stato: le date per le professioni sanitarie', 'https://news.example/pillole/4');
INSERT INTO quiz (professione, sezione, domanda, risposta) VALUES
 ('INFERMIERE', 'FARMACOLOGIA', 'Qual e la via di somministrazione piu rapida?', 'La via endovenosa.'),
 ('INFERMIERE', 'FARMACOLOGIA', 'Che cosa indica la sigla TDM?', 'Il monitoraggio terapeutico del farmaco.'),
 ('INFERMIERE', 'RIANIMAZIONE', 'Qual e il rapporto compressioni-ventilazioni nell adulto?', '30 compressioni e 2 ventilazioni.'),
 ('INFERMIERE', 'RIANIMAZIONE', 'A quale profondita si comprime il torace dell adulto?', 'Da 5 a 6 centimetri.'),
 ('OSTETRICA', 'OSTETRICIA', 'Quanto dura in media una gravidanza?', 'Circa 40 settimane.');
-- the companies that offer jobs to members, and their offers
INSERT INTO aziende (nome_azienda, persona_riferimento, email, telefono, pw, giorno_abb) VALUES
 ('CENTRO MEDICO AURORA', 'ANNA BELLI', 'lavoro@aurora.example', '0240001234', 'aurora1', NULL),
 ('RSA IL DELFINO', 'PIETRO SALVI', 'lavoro@delfino.example', '0650004321', 'delfino1', NULL);
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'LOGOPEDISTA', 'ITALIA', 'MILANO', 'CONTRATTO TEMPO INDETERMINATO', 'Logopedista per l ambulatorio dell eta evolutiva.', '30/09/2030', 'logo_aurora.png', 1 FROM aziende WHERE nome_azienda = 'CENTRO MEDICO AURORA';
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'LOGOPEDISTA', 'ITALIA', 'ROMA', 'CONTRATTO PARTITA IVA', 'Logopedista per gli ospiti della residenza, tre mattine a settimana.', '31/10/2030', 'logo_delfino.png', 1 FROM aziende WHERE nome_azienda = 'RSA IL DELFINO';
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'INFERMIERE', 'ITALIA', 'MILANO', 'CONTRATTO TEMPO DETERMINATO', 'Infermiere per il poliambulatorio.', '30/11/2030', 'logo_aurora.png', 1 FROM aziende WHERE nome_azienda = 'CENTRO MEDICO AURORA';
-- the members of these pages' tests: two speech therapists (with and without a published curriculum),
-- for whom no competition is open, and a nurse
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, note, sede_lavoro_attuale, regione, provincia, preferenza_regione, preferenza_provincia, solo_concorsi, data_acquisto, data_acquisto_concorsi, pubblica) VALUES
 ('ROBERTA CONTI', 'ROBERTA C.', '3480007001', 'concorsi1', 'roberta.conti@example.org', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'MILANO', 'LOMBARDIA', 'MILANO', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1),
 ('DAVIDE LEONE', 'DAVIDE L.', '3480007002', 'concorsi2', 'davide.leone@example.org', 'LOGOPEDISTA', 'Azienda Ospedaliera', 'ROMA', 'LAZIO', 'ROMA', 'LOMBARDIA', 'MILANO', 1, '2020-01-10', '2020-01-10', 0),
 ('FEDERICA SALA', 'FEDERICA S.', '3480007003', 'concorsi3', 'federica.sala@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'BERGAMO', 'LOMBARDIA', 'BERGAMO', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 0);
